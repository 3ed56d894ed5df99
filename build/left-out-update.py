#!/usr/bin/env python3
"""Rebuilds build/left-out.txt. --reset empties it first (all files back in), then compiles,
adds each failing first-commit file with its first error, repeats until the compile passes; then README.md's copy is rewritten
(build/left-out-list.py, which shows a folder on one line where all its files are out).
Files that are not the first commit's are never left out: their errors are printed instead."""
import subprocess, sys, re, os, collections
os.chdir(subprocess.check_output(['git','rev-parse','--show-toplevel'],text=True).strip())
ROOT = subprocess.check_output(['git','rev-list','--max-parents=0','HEAD'],text=True).split()[-1]
first = set(subprocess.check_output(['git','ls-tree','-r','--name-only',ROOT,'src/main/java/'],text=True).split())
first = {f[len('src/main/java/'):] for f in first}
HDR = "# The first commit's files that the build leaves out (paths under src/main/java).\n# path<TAB>reason: the compiler's first error in it\n"
def read():
    d = {}
    for l in open('build/left-out.txt'):
        if l.startswith('#') or not l.strip(): continue
        p, _, why = l.rstrip('\n').partition('\t'); d[p] = why
    return d
def expand(d):
    out = {}
    for p, why in d.items():
        if p.endswith('/'):
            for f in first:
                if f.startswith(p): out[f] = why
        else: out[p] = why
    return out
def write(d):
    with open('build/left-out.txt','w') as fh:
        fh.write(HDR)
        for p in sorted(d): fh.write(f"{p}\t{d[p]}\n")
files = {} if '--reset' in sys.argv else expand(read())
write(files)
for it in range(40):
    r = subprocess.run(['mvn','-B','-o','-q','-Dkapt.phase=none','compile'],capture_output=True,text=True)
    if r.returncode == 0:
        print('compile ok after', it+1, 'rounds;', len(files), 'files out'); write(files); subprocess.run(['python3','build/left-out-list.py','--write']); sys.exit(0)
    log = r.stdout.splitlines(); new = {}
    for i, l in enumerate(log):
        m = re.match(r'\[ERROR\] (?:file://)?' + re.escape(os.getcwd()) + r'/target/build-src/(\S+?\.(?:kt|java)):(?:(\d+):(\d+)|\[(\d+),(\d+)\]) (.*)', l)
        if not m: continue
        f, msg = m.group(1), m.group(6).strip()
        if f.endswith('.java') and msg == 'cannot find symbol' and i+1 < len(log) and 'symbol:' in log[i+1]:
            msg += ': ' + log[i+1].split('symbol:',1)[1].strip()
        if f.endswith('.kt') and msg.startswith('Unresolved reference') and m.group(2):
            src = open('target/build-src/' + f, encoding='utf-8', errors='replace').read().splitlines()
            line = src[int(m.group(2)) - 1].strip() if int(m.group(2)) <= len(src) else ''
            if line.startswith('import '):
                msg = 'needs ' + line.split()[1] + ', which is not in the build'
        new.setdefault(f, msg)
    if not new:
        print('\n'.join([l for l in log if 'ERROR' in l][:30])); sys.exit(1)
    bad = [f for f in new if f not in first]
    if bad:
        print('NEW FILES FAIL:'); [print(' ', f, new[f]) for f in bad]; write(files); sys.exit(1)
    files.update(new); write(files)
    print('round', it+1, ':', len(new), 'more out;', len(files), 'in all', flush=True)
