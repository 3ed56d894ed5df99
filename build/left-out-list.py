#!/usr/bin/env python3
"""Prints build/left-out.txt as README.md's list, a folder on one line where every file in it is out;
--write puts it into README.md between the markers; --check fails when README.md's list differs."""
import collections, os, subprocess, sys

os.chdir(subprocess.check_output(['git', 'rev-parse', '--show-toplevel'], text=True).strip())
BEGIN, END = '<!-- left-out:begin -->', '<!-- left-out:end -->'


def listing():
    out = {}
    for line in open('build/left-out.txt', encoding='utf-8'):
        if line.startswith('#') or not line.strip():
            continue
        path, _, why = line.rstrip('\n').partition('\t')
        out[path] = why
    present = collections.defaultdict(list)  # folder -> every file under it, as the tree has them now
    for root, _, names in os.walk('src/main/java'):
        for name in names:
            rel = os.path.relpath(os.path.join(root, name), 'src/main/java')
            parts = rel.split('/')
            for i in range(1, len(parts)):
                present['/'.join(parts[:i]) + '/'].append(rel)
    lines, covered = [], []
    for folder in sorted(present, key=lambda f: (f.count('/'), f)):
        files = present[folder]
        if any(folder.startswith(c) for c in covered) or len(files) < 2:
            continue
        if all(f in out for f in files):
            reasons = collections.Counter(out[f] for f in files)
            top = reasons.most_common(1)[0][0]
            why = top if len(reasons) == 1 else f'none of its {len(files)} files compiles yet; most often: {top}'
            lines.append((folder, why))
            covered.append(folder)
    lines += [(p, w) for p, w in out.items() if not any(p.startswith(c) for c in covered)]
    return ''.join(f'- `{p}`: {w}\n' for p, w in sorted(lines))


readme = open('README.md', encoding='utf-8').read()
head, _, rest = readme.partition(BEGIN + '\n')
current, _, tail = rest.partition(END)
if '--write' in sys.argv:
    open('README.md', 'w', encoding='utf-8').write(head + BEGIN + '\n' + listing() + END + tail)
elif '--check' in sys.argv:
    if current != listing():
        sys.exit("README.md's left-out list differs from build/left-out.txt: run python3 build/left-out-list.py --write")
    print("README's left-out list matches the build")
else:
    sys.stdout.write(listing())
